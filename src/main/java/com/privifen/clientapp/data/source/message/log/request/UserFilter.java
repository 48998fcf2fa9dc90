/*
 * Carries the user ids of a log request's filter, which the constructor copies from a set into a
 * list.
 */
package com.privifen.clientapp.data.source.message.log.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Restricts the logs to these user ids. An empty set leaves id null rather than holding an
 * empty list, as in AutomationFilter.
 */
public class UserFilter {
    /**
     * The ids keep the iteration order of the set passed in.
     */
    List<String> id ;

    /**
     * ids must not be null; size() is called on it.
     */
    public UserFilter(Set<String> ids){
        if(ids.size()>0) {
            id = new ArrayList<>();
            id.addAll(ids);
        } else
            id = null;
    }
}
