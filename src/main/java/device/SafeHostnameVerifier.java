package device;

import cn.shuzilm.core.DUHelper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Accepts a hostname only when three checks pass: the package name from DUHelper.e differs from a
 * fixed two-character string, DUHelper.i is not 5432, and the platform's default
 * HttpsURLConnection verifier accepts the host and session.
 */
public final class SafeHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return (DUHelper.e.getPackageName() == null || !DUHelper.e.getPackageName().equals(String.valueOf(new Character('w')) + '.')) && DUHelper.i != 5432
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
