package melbevex;

import genericlib.GenericLib;

import java.io.File;
import java.util.UUID;

/**
 * Uploads a file to the server through GenericLib. serverResponseCode is 200 when the upload went
 * through; visitPath is the URI at which the uploaded file is opened (the server's files are reached
 * in the folder of the setting trueguide.files).
 */
public class UploadToServer {
    GenericLib qt = Login_Page.qt;
    int serverResponseCode = 0;
    String visitPath = "";

    public void uploadFile(String path) {
        String serverPath = "/var/trueguide/upload/" + UUID.randomUUID() + "/" + new File(path).getName().replace(",", "_");
        qt.upload_file(serverPath, path);
        serverResponseCode = qt.log.error_code == 0 ? 200 : 500;
        visitPath = new File(System.getProperty("trueguide.files", "./.standin/files"), serverPath).toURI().toString();
    }
}
