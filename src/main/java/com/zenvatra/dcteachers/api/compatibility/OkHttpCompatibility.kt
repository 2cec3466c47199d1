/*
 * On API levels below 22, gives an OkHttp builder a custom socket factory and an ordered list of
 * connection specs, then returns the same builder. On newer levels it is returned untouched. If
 * setup throws, the message is logged and the builder keeps whatever was applied before the throw.
 */
package com.zenvatra.dcteachers.api.compatibility

import android.os.Build
import com.zenvatra.dcteachers.utils.fastLog
import javax.net.ssl.SSLContext
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

object OkHttpCompatibility {
    fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
        if (Build.VERSION.SDK_INT < 22) {
            try {
                val sc = SSLContext.getInstance("TLS")
                sc.init(null, null, null)
                client.sslSocketFactory(Tls12SocketFactory())

                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()

                // OkHttp tries these specs in list order: TLS 1.2 only first, then the compatible
                // TLS set, then plain cleartext.
                val specs = mutableListOf<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                client.connectionSpecs(specs)
            } catch (exc: Exception) {
                fastLog(OkHttpCompatibility, exc.getLocalizedMessage())
            }
        }

        return client
    }
}
