/*
 * Checks File_Manager's saved values under the working directory's .SP/ folder. Each test uses a
 * random key and deletes its file afterwards. The test traces the behaviour: a missing key reads
 * as empty, update_sp appends with a comma, and write_to_file_sp replaces the stored value.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.UUID;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** File_Manager's saved values, under the working directory's .SP/ (user.dir can't be moved). */
class FileManagerTest {

    /**
     * A new key for each test instance keeps runs from seeing each other's files.
     */
    final String key = "test-" + UUID.randomUUID();

    @AfterEach
    void removeKey() {
        // delete returning false, for instance when no file was written, is ignored.
        new File(File_Manager.getCwd() + "/.SP/" + key).delete();
    }

    @Test
    void writesAppendsAndReadsBack() {
        assertEquals("", File_Manager.read_to_file_sp(key));
        File_Manager.update_sp(key, "a");
        assertEquals("a", File_Manager.read_to_file_sp(key));
        File_Manager.update_sp(key, "b");
        assertEquals("a,b", File_Manager.read_to_file_sp(key));
        assertTrue(File_Manager.write_to_file_sp(key, "c"));
        assertEquals("c", File_Manager.read_to_file_sp(key));
    }
}
