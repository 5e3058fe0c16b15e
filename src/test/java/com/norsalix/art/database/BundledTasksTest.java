/*
 * Checks that the bundled task archive and the bundled task list agree. It collects the ids in the
 * list's fullList, then walks every entry of tasks.zip. Each config file's group_list is parsed
 * into section groups that must each hold at least one section, and the config's folder name is
 * recorded. The two id sets must be equal, so an extra, missing or misnamed folder fails the
 * check. The read helper drains a stream into a UTF-8 string and is used on both the asset and the
 * current zip entry.
 */
package com.norsalix.art.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvonix.lib.SectionGroup;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled tasks.zip holds a task folder for each picture of the bundled list, whose config the painting code parses. */
@RunWith(RobolectricTestRunner.class)
public class BundledTasksTest {

    @Test
    public void everyListedTaskIsBundledWithAParsableConfig() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Set<String> listed = new HashSet<>();
        JSONArray fullList = new JSONObject(read(context.getAssets().open("task_list_KPfOWLlVH2.json"))).getJSONArray("fullList");
        for (int i = 0; i < fullList.length(); i++) {
            listed.add(fullList.getJSONObject(i).getString("id"));
        }
        Set<String> configs = new HashSet<>();
        try (ZipInputStream zip = new ZipInputStream(context.getAssets().open("tasks.zip"))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Entry names are split on slashes, and the third segment must be the file name,
                // so a config sits one folder below the archive's top folder; for example
                // "x/t_cat01/config" records "t_cat01". A file entry with fewer than three
                // segments throws ArrayIndexOutOfBoundsException and fails the test.
                String[] parts = entry.getName().split("/");
                if (!entry.isDirectory() && parts[2].equals("config")) {
                    // read(zip) drains only the current entry, because ZipInputStream reports end
                    // of stream at each entry's end.
                    JSONArray groups = new JSONObject(read(zip)).getJSONArray("group_list");
                    for (int i = 0; i < groups.length(); i++) {
                        assertTrue(SectionGroup.parse(groups.getJSONObject(i)).getSectionList().size() > 0);
                    }
                    configs.add(parts[1]);
                }
            }
        }
        assertEquals(listed, configs);
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, then decodes the collected
     * bytes as UTF-8; the stream is left open.
     */
    private static String read(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
