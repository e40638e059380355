/*
 * Holds a file path and form field name for multipart uploads built by PayHttpClient.
 */
package talvatia.pay.http;

public class FormFilePart {

    public String getFilePath() {
        return filePath;
    }

    public String getFieldName() {
        return fieldName;
    }

    private String filePath;

    private String fieldName;
}
