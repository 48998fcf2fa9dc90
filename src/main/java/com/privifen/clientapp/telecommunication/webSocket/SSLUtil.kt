package com.privifen.clientapp.telecommunication.webSocket

import android.content.Context

import com.privifen.clientapp.R

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * Builds an SSLSocketFactory that trusts the bundled root CA.
 */
object SSLUtil {

    /**
     * Returns null if the resource cannot be read or any step of the TLS setup throws.
     */
    fun getSocketFactory(context: Context): SSLSocketFactory? {
        try {
            val caInput: InputStream = context.resources.openRawResource(R.raw.isrgrootx1)
            // The default type is BKS on Android; load(null, null) creates an empty store instead
            // of reading from a file.
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

            // Initialize an empty KeyStore and load the CA.
            keyStore.load(null, null)
            val cf = CertificateFactory.getInstance("X.509")
            // use closes the raw resource stream even when certificate parsing throws.
            val ca: Certificate = caInput.use { stream ->
                cf.generateCertificate(stream)
            }

            // Add the CA to the KeyStore.
            keyStore.setCertificateEntry("ca", ca)

            // Create TrustManager.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The trust managers accept only chains ending at the one bundled CA, not the system
            // CAs.
            trustManagerFactory.init(keyStore)

            // Create SSLContext.
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is offered; null randomness uses the
            // default source.
            sslContext.init(null, trustManagerFactory.trustManagers, null)

            // Return the SSLSocketFactory.
            return sslContext.socketFactory
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
