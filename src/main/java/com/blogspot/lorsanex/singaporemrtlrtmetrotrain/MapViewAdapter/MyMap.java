/*
 * Value object filled once from a cursor row by MainActivity's loadMaps. It has no setters, and
 * the id it carries is what delete and rename pass back to the database.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.MapViewAdapter;

/**
 * Holds one row of maintable as the home list shows it: id, title, icon file name (null for maps
 * added by the user) and stripe colour.
 */
public class MyMap {

    private int id;
    private String mapName;
    /**
     * getRidOfFileExtension turns a null icon name into "", and "" matches no drawable.
     */
    private String mapIcon;
    private int colorId;

    public MyMap(int id, String mapName, String mapIcon, int colorId) {
        this.id = id;
        this.mapName = mapName;
        this.mapIcon = mapIcon;
        this.colorId = colorId;
    }

    public int getId() {
        return id;
    }

    public String getMapName() {
        return mapName;
    }

    public String getMapIcon() {
        return mapIcon;
    }

    public int getColorId() {
        return colorId;
    }
}
