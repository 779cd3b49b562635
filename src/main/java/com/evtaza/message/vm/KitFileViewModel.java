/*
 * Drives a file message screen. setFile stores the name and url, marks the file as downloaded when
 * it already exists in the app download directory, and builds the size label. A download click
 * opens a downloaded file through the listener, or else downloads from the file server URL plus
 * fileUrl into the download directory while updating downloading, progress and downloaded. Both
 * the download and the open go ahead only for a name that resolves inside the download directory.
 */
package com.evtaza.message.vm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import app.session.AppFileUtils;
import com.selmetix.common.util.FileSaver;
import com.selmetix.imlib.WindClient;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class KitFileViewModel extends BaseViewModel {

  public interface OnFileOpenListener {
    void onFileOpen(File file);
  }

  public ObservableField<String> fileName = new ObservableField<>();
  public String fileUrl;
  public ObservableField<Boolean> downloaded = new ObservableField<>(false);
  public ObservableField<Boolean> downloading = new ObservableField<>(false);
  public ObservableField<String> sizeText = new ObservableField<>();
  public ObservableInt progress = new ObservableInt();

  public KitFileViewModel(Application application) {
    super(application);
  }

  public OnFileOpenListener listener;

  public void setOnFileOpenListener(OnFileOpenListener listener) {
    this.listener = listener;
  }

  public final View.OnClickListener onDownloadClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Without a download and with a name that resolves outside the download directory, the click
      // does nothing.
      if (downloaded.get()) {
        openFile();
      } else if (isInDownloadDir(fileName.get())) {
        ((GetRequest) com.lzy.okgo.OkGo
            .get(WindClient.getInstance().getFileServerUrl() + fileUrl)
            .tag(fileUrl))
            .execute(new com.lzy.okgo.callback.FileCallback(AppFileUtils.getDownloadDir().getPath(), fileName.get()) {
              @Override
              public void downloadProgress(Progress p) {
                super.downloadProgress(p);
                // The fraction runs from 0 to 1 and is stored as a whole percent; e.g. 0.425
                // becomes 42.
                progress.set((int) (p.fraction * 100));
              }

              @Override
              public void onError(com.lzy.okgo.model.Response<File> response) {
                super.onError(response);
                downloading.set(false);
              }

              @Override
              public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                downloading.set(true);
              }

              @Override
              public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                downloading.set(false);
                downloaded.set(true);
                // The flags change first, and then the downloaded file is handed to FileSaver.
                FileSaver.save(response.body());
              }
            });
      }
    }
  };

  public View.OnClickListener onCancelClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Passes fileUrl, the same value the download request was tagged with, together with the
      // HTTP client.
      com.lzy.okgo.OkGo.cancelTag(WindClient.getInstance().getHttpClient(), fileUrl);
    }
  };

  public void openFile() {
    File file = new File(AppFileUtils.getDownloadDir(), fileName.get());
    // Returns silently unless the name resolves inside the download directory and the file exists.
    if (!isInDownloadDir(fileName.get()) || !file.exists()) {
      return;
    }
    if (this.listener != null) {
      this.listener.onFileOpen(file);
    }
  }

  public void setFile(String fileName, String fileUrl, long size) {
    this.fileName.set(fileName);
    this.fileUrl = fileUrl;
    if (isInDownloadDir(fileName) && new File(AppFileUtils.getDownloadDir(), fileName).exists()) {
      downloaded.set(true);
    } else {
      downloaded.set(false);
    }
    //文件大小单位转换
    DecimalFormat df;
    String fileSize = null;
    df = new DecimalFormat("0.00");
    //1.1GB
    if (size / 1024 / 1024 / 1024 >= 1) {
      fileSize = df.format((float) size / 1024 / 1024 / 1024) + "GB   ";
      //1.2MB
    } else if (size / 1024 / 1024 >= 1) {
      fileSize = df.format((float) size / 1024 / 1024) + "MB   ";
      //1.3KB
    } else if (size / 1024 >= 1) {
      fileSize = df.format((float) size / 1024) + "KB   ";
    } else {
      fileSize = size + "B   ";
    }
    // The label is prefixed with "文件大小:" (file size).
    fileSize = "文件大小:" + fileSize;
    this.sizeText.set(fileSize);
  }

  /**
   * Both paths are resolved to canonical form, so ".." parts and symbolic links are resolved
   * before the comparison; an IOException counts as outside.
   */
  private boolean isInDownloadDir(String name) {
    try {
      File base = AppFileUtils.getDownloadDir().getCanonicalFile();
      File target = new File(base, name).getCanonicalFile();
      // The target must lie strictly below the base, e.g. base /d with "a.txt" passes, while
      // "../a.txt" (resolving to /a.txt) and an empty name (resolving to /d itself) fail.
      return target.getPath().startsWith(base.getPath() + File.separator);
    } catch (IOException ex) {
      return false;
    }
  }


}
