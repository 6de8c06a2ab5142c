package app.data.entity;

/**
 * One row of the file_download table: a cached file, the name it is stored under and its download
 * status (3 = finished). The row is stored and read through app.data.dao.FileDownloadDao.
 */
public class FileDownload {

    public Integer fileId;
    public String fileName;
    public Integer fileStatus;

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(Integer fileStatus) {
        this.fileStatus = fileStatus;
    }
}
