/*
 * Keeps string values in files named by key under a .SP folder in the working directory, creating
 * the folder on each read or write. update_sp reads the current value and writes it back with the
 * new value comma-joined.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class File_Manager {
    public static String read_to_file_sp(String key){
        String fname = getCwd()+ "/.SP/"+key;
        File f = new File(getCwd()+ "/.SP/");
        String curLine = "";
        String rdVal = "";
        f.mkdirs();

        File fn = new File(fname);
        // A missing key reads as empty, so update_sp stores val alone.
        if(!fn.exists()) return "";
        // the file reader is closed however the reading ends; a failed read gives null, not a part
        try (BufferedReader bufferedReader  = new BufferedReader(new FileReader(fname))) {
            while((curLine = bufferedReader.readLine()) != null) {
                // Line breaks are dropped, so lines "a" and "b" read back as "ab".
                rdVal += curLine;
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return rdVal;
    }

    public static void update_sp(String key,String val){
        String r = read_to_file_sp(key);
        // A failed read skips the write, so the old contents stay.
        if(r == null) return;
        if(r.isEmpty() == false) r= r+","+val;
        else r = val;
        write_to_file_sp(key,r);
    }
    public static boolean write_to_file_sp(String key,String val){
        String fname = getCwd()+ "/.SP/"+key;
        File f = new File(getCwd()+ "/.SP/");
        f.mkdirs();
        // false overwrites the whole file rather than appending.
        try (FileWriter fw = new FileWriter(fname, false)) {
            fw.write(val);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String getCwd(){
        return System.getProperty("user.dir");
    }
    
}
