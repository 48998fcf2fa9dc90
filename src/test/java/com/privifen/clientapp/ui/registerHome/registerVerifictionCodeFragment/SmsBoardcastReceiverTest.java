/*
 * Drives SmsBoardcastReceiver.onReceive under Robolectric with SMS_RECEIVED intents built from
 * hand-made PDUs, and records in a field whatever the receiver's static listener is handed. The
 * listener is static state shared by every test, so the test sets it before the first delivery and
 * it is cleared after each test.
 */
package com.privifen.clientapp.ui.registerHome.registerVerifictionCodeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.provider.Telephony;

import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** The verification code is read from an incoming SMS only when it carries the sender's prefix. */
@RunWith(RobolectricTestRunner.class)
public class SmsBoardcastReceiverTest {

    /**
     * Stays null until the listener runs; the first assertion depends on that, and JUnit makes a
     * new instance for each test, so no earlier value leaks in.
     */
    private String received;

    @After
    public void clearListener() {
        // Without this, the static listener would keep a lambda that writes into this finished
        // test instance and would be called for SMS sent by later tests.
        SmsBoardcastReceiver.setListener(null);
    }

    @Test
    public void codeOfPrefixedSmsReachesListenerAndOtherSmsIsIgnored() {
        SmsBoardcastReceiver.setListener(text -> received = text);
        SmsBoardcastReceiver receiver = new SmsBoardcastReceiver();

        receiver.onReceive(RuntimeEnvironment.getApplication(), smsIntent("Your code 5555"));
        // The body has digits but not the expected prefix, so the listener must not be called at
        // all.
        assertNull(received);

        // a long SMS arrives in two PDUs that are joined before the prefix is looked for
        receiver.onReceive(RuntimeEnvironment.getApplication(), smsIntent("Tirano: ", "code 73914"));
        // Only the digits after the prefix are passed on, not the rest of the body.
        assertEquals("73914", received);
    }

    /**
     * Each part becomes its own PDU, in order; "format" 3gpp tells the platform's SmsMessage
     * parsing to read them as GSM PDUs.
     */
    public static Intent smsIntent(String... parts) {
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) pdus[i] = deliverPdu(parts[i]);
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        intent.putExtra("pdus", pdus);
        intent.putExtra("format", "3gpp");
        return intent;
    }

    /** A GSM SMS-DELIVER PDU with a UCS-2 body. */
    private static byte[] deliverPdu(String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // UTF-16BE writes two bytes per character and no byte-order mark, so "code 73914" becomes
        // 20 bytes.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // The last header byte is the body's length in bytes; pdu.write keeps only the low eight
        // bits, so a body longer than 127 characters would get a wrong length.
        int[] head = {0x00, 0x04, 0x04, 0x81, 0x21, 0x43, 0x00, 0x08,
                0x52, 0x21, 0x41, 0x01, 0x00, 0x00, 0x00, text.length};
        for (int b : head) pdu.write(b);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }
}
