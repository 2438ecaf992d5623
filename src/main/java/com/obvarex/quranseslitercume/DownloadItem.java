/*
 * Plain record of a file name, two titles and a link, held in public fields that the constructor
 * fills.
 */
package com.obvarex.quranseslitercume;

public class DownloadItem {
    public String fileName;
    public String title1;
    public String title2;
    public String link;
    /**
     * The constructor never sets this flag, so it starts as false.
     */
    public boolean isDownload;


    public DownloadItem(String fileName, String title1, String title2, String link){
        this.fileName = fileName;
        this.title1 = title1;
        this.title2 = title2;
        this.link = link;
    }
}
