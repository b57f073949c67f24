package com.bradenia.yddj.pushbean;

/**
 * Profile change of a member. An empty instance is also posted on the EventBus to say the member
 * changed, so screens showing it reload.
 */
public class MemberEditVo extends BaseVo {
    /**
     * In the EventBus use every field stays null. Subscribers take the event itself as the signal
     * and read nothing from it.
     */
    private String age;
    private String gender;
    private String thumb;
    private String username;

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUsername() {
        return username;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
