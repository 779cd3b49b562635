/*
 * Binder interface for callback objects sent with IpcInvoker calls; it adds no methods.
 */
package ipc.invoke;

import android.os.IInterface;

public interface IpcCallback extends IInterface {
}
