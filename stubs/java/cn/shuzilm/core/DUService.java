// Stand-in for the Shuzilm device-ID SDK's service handle (vendor SDK, not available here; its members carry the SDK's own short names).
package cn.shuzilm.core;

public class DUService {
    /** The connected service behind a handle; the stand-in is its own service. */
    public static DUService a(DUService service) {
        return service;
    }
}
