/*
 * Listens for incoming SMS broadcasts, joins the bodies of every PDU in one broadcast into a
 * single text, and pulls a numeric code out of it when the text carries the sender prefix. The
 * code goes to the listener held in a static field, so whichever listener setListener stored last
 * is shared by every receiver instance. With no listener set, the code is still computed but
 * dropped.
 */
package com.privifen.clientapp.ui.registerHome.registerVerifictionCodeFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.sentry.android.core.SentryLogcatAdapter;

public class SmsBoardcastReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsBroadcastReceiver" ;
    interface Listener {
        void onTextReceived(String text);
    }

    private static Listener listener;
    private String verificationCode;

    static void setListener(Listener listener) {
        SmsBoardcastReceiver.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ( intent.getAction().equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            StringBuilder smsMessageStr = new StringBuilder();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // get sms objects
                Object[] pdus = (Object[]) bundle.get("pdus");
                if (pdus == null) {
                    SentryLogcatAdapter.e(TAG, "SmsBundle had no pdus key");
                    return;
                }
                // Parts of a long message arrive as separate PDUs, so their bodies are appended in
                // array order to rebuild the full text.
                for (int i = 0; i < pdus.length; ++i) {
                    SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    smsMessageStr.append(message.getMessageBody());
                }
                String sms = smsMessageStr.toString();
                // sender prefix in Persian, Arabic-yeh and Latin spellings
                if (sms.contains("تیرانو:") || sms.contains("تيرانو:") || sms.contains("tirano:") || sms.contains("Tirano:")) {
                    // The longest run of digits is taken as the code, so shorter numbers in the
                    // text are not mixed into it, e.g. "Tirano: code 1234, valid 2 min"
                    // gives "1234".
                    Matcher digits = Pattern.compile("[0-9]+").matcher(sms);
                    // Reset for each message, so a text with no digits sends the listener an empty
                    // string. The strict > keeps the first of equal-length runs, e.g. "Tirano: 12
                    // 34" gives "12".
                    verificationCode = "";
                    while (digits.find()) {
                        if (digits.group().length() > verificationCode.length()) {
                            verificationCode = digits.group();
                        }
                    }
                    if (listener != null) {
                        listener.onTextReceived(verificationCode);
                    }
                }
            }
        }
    }
}
