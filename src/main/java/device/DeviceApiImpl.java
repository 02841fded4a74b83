package device;

import cn.shuzilm.core.DUHelper;
import cn.shuzilm.core.DUService;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the DeviceApi operations by delegating each one to a static DUHelper method, mostly
 * passing the object from DUService.a(service). Each method catches any exception, prints it and
 * falls back to a preset value instead of propagating it. fetchMapAsync and fetchMap call the same
 * helper with the same leading arguments, differing only in the flag (1 versus 0) and whether a
 * listener is passed.
 */
public class DeviceApiImpl extends DeviceApi {
  public final DUService service;

  public DeviceApiImpl(DUService service) {
    this.service = service;
  }

  @Override
  public Map fetchMapAsync(String key, String value, String ext, ResultListener listener) {
    // Pre-filled so callers get an empty map rather than null when the delegate throws. A null
    // returned normally by the delegate still passes through.
    Map result = new HashMap();
    try {
      result = DUHelper.e0(DUService.a(service), key, value, ext, 1, listener);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public Map queryMapAsync(String key, String value, ResultListener listener) {
    Map result = new HashMap();
    try {
      // Same shape as fetchMapAsync but through DUHelper.X and without the ext argument.
      result = DUHelper.X(DUService.a(service), key, value, 1, listener);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public int putInt(String key, String value) {
    // 0 is what callers see when the delegate throws.
    int result = 0;
    try {
      // putInt and getInt are the only calls here that don't pass the service object.
      result = DUHelper.i0(key, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public String getString(String key, String value) {
    // An empty string is returned when the delegate throws.
    String result = "";
    try {
      result = DUHelper.V(DUService.a(service), key, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public void putString(String key, String value) {
    try {
      DUHelper.h0(DUService.a(service), key, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public Map fetchMap(String key, String value, String ext) {
    Map result = new HashMap();
    try {
      result = DUHelper.e0(DUService.a(service), key, value, ext, 0, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public void registerListener(ResultListener listener) {
    try {
      DUHelper.c(DUService.a(service), listener);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void putValue(String key, String value) {
    try {
      DUHelper.Y(DUService.a(service), key, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getInt(String key, String value) {
    int result = 0;
    try {
      result = DUHelper.j0(key, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
