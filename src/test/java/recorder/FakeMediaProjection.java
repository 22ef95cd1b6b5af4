package recorder;

import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Test side, copied from the host facts in shared/reference.
 * Stands in for the system's media projection token: MediaProjectionManager.getMediaProjection(RESULT_OK, data)
 * only reads the IBinder extra EXTRA_MEDIA_PROJECTION and wraps it. A JDK dynamic proxy implements the hidden
 * IMediaProjection AIDL interface (no mocking library); stop() forwards to the client's callback like the system does.
 */
public final class FakeMediaProjection {
  public final List<String> calls = new ArrayList<>();
  public final Binder token = new Binder();
  private IMediaProjectionCallback callback;

  public FakeMediaProjection() {
    IMediaProjection impl = (IMediaProjection) Proxy.newProxyInstance(
        IMediaProjection.class.getClassLoader(), new Class<?>[] {IMediaProjection.class},
        (proxy, m, args) -> {
          String n = m.getName();
          switch (n) {
            case "asBinder": return token;
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            case "toString": return "FakeIMediaProjection";
          }
          calls.add(n);
          switch (n) {
            case "start": callback = (IMediaProjectionCallback) args[0]; return null;
            case "stop": if (callback != null) callback.onStop(); return null;
            case "applyVirtualDisplayFlags": return args[0];
          }
          Class<?> r = m.getReturnType();
          if (r == boolean.class) return true;
          if (r == int.class) return 0;
          if (r == long.class) return 0L;
          return null;
        });
    token.attachInterface(impl, "android.media.projection.IMediaProjection");
  }

  /** The result Intent that the system's permission dialog would hand back. */
  public Intent resultData() {
    return new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
  }
}
