package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The APK files of the server replacement: for "<gameid>.apk" of a game whose download path is
 * "/apk/<gameid>.apk", a small zip in the APK's layout (a manifest naming the game's package and
 * version, and a classes.dex of filler) of about 200 KB, so a download runs through several steps.
 */
final class Apks {

    private Apks() {
    }

    static byte[] make(Store store, String name) throws IOException {
        if (!name.matches("\\d+\\.apk")) {
            return null;
        }
        JsonObject game = Views.game(store, Long.parseLong(name.substring(0, name.length() - 4)));
        if (game == null || !Views.str(game, "game_download_url").equals("/apk/" + name)) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"" + Views.str(game, "client_package_name") + "\" android:versionName=\""
                    + Views.str(game, "client_version_name") + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] filler = new byte[200 * 1024];
            for (int i = 0; i < filler.length; i++) {
                filler[i] = (byte) (i * 31 + Views.num(game, "gameid"));
            }
            zip.write(filler);
        }
        return bytes.toByteArray();
    }
}
