/*
 * Download bookkeeping record that DownloadHelper inserts and looks up through the file-download
 * DAO, keyed by the hash of the URL's base name; status starts at 0.
 */
package app.cache.model;

public class DownloadRecord {

    public Integer id;
    public String name;
    public Integer status = 0;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
