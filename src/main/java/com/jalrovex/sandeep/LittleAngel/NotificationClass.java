/*
 * Holds one notification as eight strings set once through the constructor and read back through
 * getters, with no setters.
 */
package com.jalrovex.sandeep.LittleAngel;

public class NotificationClass {
    private String id;
    private String Date;
    private String Type;
    private String Url;
    private String Description;
    private String Filename;
    private String CreationDate;
    private String Heading;

    /**
     * Callers in Notification pass values in the order id, date, type, URL, description, file
     * name, creation date, heading, which is also the column order of the cached table; swapping
     * two string arguments compiles but mislabels fields.
     */
    public NotificationClass(String id, String Date, String Type, String Url, String Description,String Filename,String CreationDate,String Heading) {
        this.id = id;
        this.Date = Date;
        this.Type = Type;
        this.Url=Url;
        this.Description=Description;
        this.Filename=Filename;
        this.CreationDate=CreationDate;
        this.Heading=Heading;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return Date;
    }
    public String getType() {
        return Type;
    }
    public String getUrl() {
        return Url;
    }
    public String getDescription() {
        return Description;
    }
    public String getFilename() {
        return Filename;
    }
    /**
     * No code in the document reads the creation date.
     */
    public String getCreationDate(){return CreationDate;}
    public String getHeading(){return Heading;}
}
