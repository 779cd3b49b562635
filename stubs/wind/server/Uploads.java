/*
 * Stand-in for the app's backend, which can't be had: the stand-in server's uploads. A multipart POST of
 * pathName + srcFile (WindClient's upload URLs; OkGo) stores each file under <temp folder>/<pathName>/
 * and answers its path relative to the base URL (/files/<pathName>/<name>), which GET serves back.
 */
package wind.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class Uploads {

    private Uploads() {
    }

    static void install(WindServer server) {
        final State s = server.state;
        server.route("POST", "/api/file/upload", c -> one(store(s, c, c.field("pathName"))));
        server.route("POST", "/api/file/uploads", c -> {
            List<String> paths = store(s, c, c.field("pathName"));
            if (paths.isEmpty()) {
                throw new Call.Fail(400, "srcFile expected");
            }
            return paths;
        });
        server.route("POST", "/api/file/uploadDebugLog", c -> one(store(s, c, "DebugLog")));
        server.route("GET", "/files/{dir}/{name}", c -> {
            File file = new File(new File(s.files, c.param("dir")), c.param("name"));
            if (!c.param("dir").matches("[A-Za-z0-9_]+") || !c.param("name").matches("\\w+(\\.\\w+)?") || !file.isFile()) {
                throw new Call.Fail(404, "no file " + c.param("dir") + "/" + c.param("name"));
            }
            return file;
        });
    }

    private static String one(List<String> paths) {
        if (paths.size() != 1) {
            throw new Call.Fail(400, "one srcFile expected");
        }
        return paths.get(0);
    }

    /** Stores every srcFile part under the folder and returns their relative paths. */
    private static List<String> store(State s, Call c, String pathName) throws IOException {
        if (pathName == null || !pathName.matches("[A-Za-z0-9_]+")) {
            throw new Call.Fail(400, "pathName expected");
        }
        File dir = new File(s.files, pathName);
        dir.mkdirs();
        List<String> paths = new ArrayList<>();
        for (Call.Part part : c.parts()) {
            if ("srcFile".equals(part.name) && part.filename != null) {
                String suffix = part.filename.matches(".*\\.[A-Za-z0-9]{1,8}") ? part.filename.substring(part.filename.lastIndexOf('.')) : "";
                String name = UUID.randomUUID().toString().replace("-", "") + suffix;
                Files.write(new File(dir, name).toPath(), part.data);
                paths.add("/files/" + pathName + "/" + name);
            }
        }
        return paths;
    }
}
