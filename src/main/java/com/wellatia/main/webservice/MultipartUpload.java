/*
 * Exposes a multipart upload's files and string fields, keyed by field name.
 */
package com.wellatia.main.webservice;

import java.io.File;
import java.util.Map;

public interface MultipartUpload {

    public Map<String, File> getFileUploads();
    public Map<String, String> getStringUploads();
}
