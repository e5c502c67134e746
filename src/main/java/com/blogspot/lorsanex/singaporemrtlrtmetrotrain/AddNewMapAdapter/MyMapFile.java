/*
 * Holds one map file entry: an integer id, the full path that the adapter shows on a row, and the
 * short file name that the adapter stores in the database when the entry is chosen. All three
 * fields are set by the constructor and have plain getters and setters.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.AddNewMapAdapter;

public class MyMapFile {

    private int id;
    private String mapFileNameFullPath;
    private String mapFileName;

    public MyMapFile(int id, String mapFileNameFullPath, String mapFileName) {
        this.id = id;
        this.mapFileNameFullPath = mapFileNameFullPath;
        this.mapFileName = mapFileName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMapFileNameFullPath() {
        return mapFileNameFullPath;
    }

    public void setMapFileNameFullPath(String mapFileNameFullPath) {
        this.mapFileNameFullPath = mapFileNameFullPath;
    }

    public String getMapFileName() {
        return mapFileName;
    }

    public void setMapFileName(String mapFileName) {
        this.mapFileName = mapFileName;
    }
}
