/*
 * Holds the three strings for one topic row, which TopicAdapter reads through the getters; the
 * empty constructor leaves all three null until the setters run.
 */
package ek.rsairthmetic.Adapter;

public class TopicHolder {
    private String title,CName,cNUM;
    public TopicHolder() {
    }
    public TopicHolder(String title, String CName, String cNUM) {
        this.title = title;
        this.CName = CName;
        this.cNUM = cNUM;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getCName() {
        return CName;
    }
    public void setCName(String CName) {
        this.CName = CName;
    }
    public String getcNUM() {
        return cNUM;
    }
    public void setcNUM(String cNUM) {
        this.cNUM = cNUM;
    }
}
