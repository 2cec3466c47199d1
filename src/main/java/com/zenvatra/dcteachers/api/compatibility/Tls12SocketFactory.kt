/*
 * Wraps the socket factory of a TLSv1.2 SSLContext. Each of the five createSocket overrides
 * forwards to the delegate and passes the new socket through withTls12. The cipher suite lists
 * come from the delegate unchanged.
 */
package com.zenvatra.dcteachers.api.compatibility

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Socket factory that turns TLS 1.2 on for every socket (older Android leaves it off). */
class Tls12SocketFactory : SSLSocketFactory() {

    /**
     * init(null, null, null) takes the platform's default key managers, trust managers and random
     * source.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLSv1.2").apply { init(null, null, null) }.socketFactory

    private fun Socket.withTls12(): Socket {
        // Replaces the enabled list with TLSv1.2 alone, so no other version is negotiated; a
        // socket that is not an SSLSocket comes back untouched.
        if (this is SSLSocket) enabledProtocols = arrayOf("TLSv1.2")
        return this
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose).withTls12()

    override fun createSocket(host: String, port: Int): Socket = delegate.createSocket(host, port).withTls12()

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort).withTls12()

    override fun createSocket(host: InetAddress, port: Int): Socket = delegate.createSocket(host, port).withTls12()

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort).withTls12()
}
