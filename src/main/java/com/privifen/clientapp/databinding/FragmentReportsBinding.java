/*
 * Gives typed, non-null references to the views of the fragment_reports layout, so callers need no
 * repeated id lookups. A caller either inflates the layout with one of the inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which finds nine required
 * children by id and only then calls the private constructor. The references are final and set
 * once, so inflating again gives a new binding rather than updating an old one. A child missing
 * from the tree stops binding with an exception that names its id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentReportsBinding implements ViewBinding {
    /**
     * The layout root itself, kept private and exposed through getRoot(). bind casts the incoming
     * view to RelativeLayout after all children are found, so a root of another type fails with
     * ClassCastException at that point.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout filterReportLayout;

    @NonNull
    public final RecyclerView filterRv;

    @NonNull
    public final RelativeLayout filteredItemLayout;

    @NonNull
    public final FontTextView noDeviceTxt;

    @NonNull
    public final RelativeLayout noReportLayout;

    @NonNull
    public final RelativeLayout reportsHeader;

    @NonNull
    public final FontTextView reportsTitle;

    @NonNull
    public final RecyclerView rvLogs;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only stores the references and checks nothing; it relies on bind having already stopped on
     * any null lookup.
     */
    private FragmentReportsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout filterReportLayout, @NonNull RecyclerView filterRv,
            @NonNull RelativeLayout filteredItemLayout, @NonNull FontTextView noDeviceTxt,
            @NonNull RelativeLayout noReportLayout, @NonNull RelativeLayout reportsHeader,
            @NonNull FontTextView reportsTitle, @NonNull RecyclerView rvLogs,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.filterReportLayout = filterReportLayout;
        this.filterRv = filterRv;
        this.filteredItemLayout = filteredItemLayout;
        this.noDeviceTxt = noDeviceTxt;
        this.noReportLayout = noReportLayout;
        this.reportsHeader = reportsHeader;
        this.reportsTitle = reportsTitle;
        this.rvLogs = rvLogs;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToParent false, so the root belongs to no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout
        // root itself rather than the parent, which bind needs. The parent is still used to build
        // the root's layout params.
        View root = inflater.inflate(R.layout.fragment_reports, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Lookups run in a fixed order and the first null ends them. For example, if both
        // filter_rv and rvLogs are absent, id still holds R.id.filter_rv when the break lands, so
        // only that name is reported.
        missingId: {
            id = R.id.filter_report_layout;
            RelativeLayout filterReportLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterReportLayout == null) {
                break missingId;
            }

            id = R.id.filter_rv;
            RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
            if (filterRv == null) {
                break missingId;
            }

            id = R.id.filtered_item_layout;
            RelativeLayout filteredItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (filteredItemLayout == null) {
                break missingId;
            }

            id = R.id.no_device_txt;
            FontTextView noDeviceTxt = ViewBindings.findChildViewById(rootView, id);
            if (noDeviceTxt == null) {
                break missingId;
            }

            id = R.id.no_report_layout;
            RelativeLayout noReportLayout = ViewBindings.findChildViewById(rootView, id);
            if (noReportLayout == null) {
                break missingId;
            }

            id = R.id.reports_header;
            RelativeLayout reportsHeader = ViewBindings.findChildViewById(rootView, id);
            if (reportsHeader == null) {
                break missingId;
            }

            id = R.id.reports_title;
            FontTextView reportsTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportsTitle == null) {
                break missingId;
            }

            id = R.id.rvLogs;
            RecyclerView rvLogs = ViewBindings.findChildViewById(rootView, id);
            if (rvLogs == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so every field passed here is
            // non-null.
            return new FragmentReportsBinding((RelativeLayout) rootView, filterReportLayout,
                    filterRv, filteredItemLayout, noDeviceTxt, noReportLayout, reportsHeader,
                    reportsTitle, rvLogs, swipeRefreshLayout);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
