// Stand-in for Luban: "compresses" images by copying each one above the size limit into the target folder.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();
        private int ignoreSize = 100;
        private String targetDir;
        private CompressionPredicate predicate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(String path) {
            sources.add(new File(path));
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File) load((File) item);
                else if (item instanceof String) load((String) item);
            }
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File source : sources) {
                boolean wanted = predicate == null || predicate.apply(source.getAbsolutePath());
                if (!wanted || source.length() <= ignoreSize * 1024L) {
                    results.add(source);
                    continue;
                }
                // With no target folder the copy goes straight into the cache dir, where Luban
                // uses a luban_disk_cache subfolder of it.
                File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
                dir.mkdirs();
                File target = new File(dir, System.currentTimeMillis() + "_" + results.size() + "_" + source.getName());
                // The bytes are copied unchanged, where Luban re-encodes the image smaller, so the
                // result can be as large as the source.
                copy(source, target);
                results.add(target);
            }
            return results;
        }

        private static void copy(File from, File to) throws IOException {
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
        }
    }
}
