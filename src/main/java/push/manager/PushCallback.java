package push.manager;

public interface PushCallback {
}
