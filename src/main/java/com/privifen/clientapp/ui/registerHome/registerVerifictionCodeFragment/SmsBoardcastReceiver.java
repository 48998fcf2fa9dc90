package com.privifen.clientapp.ui.registerHome.registerVerifictionCodeFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import io.sentry.android.core.SentryLogcatAdapter;

public class SmsBoardcastReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsBroadcastReceiver" ;
    interface Listener {
        void onTextReceived(String text);
    }

    /**
     * The listener is static, so it outlives any one receiver instance; it stays set until
     * setListener is called again, with null to clear it.
     */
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
                // A long SMS arrives as several PDUs; their bodies are joined in order before the
                // sender prefix is checked.
                for (int i = 0; i < pdus.length; ++i) {
                    SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    smsMessageStr.append(message.getMessageBody());
                }
                String sms = smsMessageStr.toString();
                // sender prefix in Persian, Arabic-yeh and Latin spellings
                if (sms.contains("تیرانو:") || sms.contains("تيرانو:") || sms.contains("tirano:") || sms.contains("Tirano:")) {
                    // Every non-digit is dropped, so digits anywhere in the text, including in
                    // other numbers, end up in the code, e.g. "Tirano: code 1234, valid 2 min"
                    // gives "12342".
                    verificationCode = smsMessageStr.toString().replaceAll("[^0-9]", "");
                    // With no listener registered the extracted code is kept only in this instance
                    // and is not delivered anywhere.
                    if (listener != null) {
                        listener.onTextReceived(verificationCode);
                    }
                }
            }
        }
    }
}
