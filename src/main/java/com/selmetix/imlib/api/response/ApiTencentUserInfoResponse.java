/*
 * Carries a user-profile reply whose ret code and msg report the outcome, followed by nickname,
 * location, birth year, avatar URLs and VIP flags. Fields are public, and each has a same-named
 * getter and setter that only returns or stores it, so nothing checks ret before the profile
 * fields are read. Underscored accessor names such as getIs_lost and getFigureurl_qq_1 give
 * JavaBeans introspection the property names is_lost and figureurl_qq_1, which match the fields.
 */
package com.selmetix.imlib.api.response;

public class ApiTencentUserInfoResponse {
    /**
     * 作用：返回码
     */
    public int ret;
    /**
     * 作用：如果ret<0，会有相应的错误信息提示，返回数据全部用UTF-8编码。
     */
    public String msg;
    /**
     * An int status with no documented values; toString prints it, and no other code here reads
     * it.
     */
    public int is_lost;
    /**
     * 作用：用户在QQ空间的昵称。
     */
    public String nickname;
    /**
     * Gender is held twice, as text here and as the int gender_type below, and no code keeps the
     * two in agreement.
     */
    public String gender;
    public int gender_type;
    /**
     * 作用：用户填写的省份。
     */
    public String province;
    /**
     * 作用：用户填写的城市。
     */
    public String city;
    /**
     * 作用：用户出生年份。
     */
    public String year;
    /**
     * 作用：用户的星座。
     */
    public String constellation;
    /**
     * 作用：40*40像素的用户头像。
     */
    public String figureurl;
    /**
     * 作用：100*100像素的用户头像。
     */
    public String figureurl_1;
    /**
     * 作用：200*200像素的用户头像。
     */
    public String figureurl_2;
    /**
     * 作用：100*100像素的QQ空间头像。
     */
    public String figureurl_qq_1;
    /**
     * 作用：200*200像素的QQ空间头像。
     */
    public String figureurl_qq_2;
    /**
     * 作用：QQ空间头像的地址。
     */
    public String figureurl_qq;
    /**
     * Held as text like the avatar URL fields; nothing here links it to any of the figureurl
     * fields.
     */
    public String figureurl_type;
    /**
     * 作用：用户是否是黄钻（0：不是；1：是）。
     */
    public String is_yellow_vip;
    /**
     * 作用：用户是否是腾讯vip（0：不是；1：是）。
     */
    public String vip;
    /**
     * 作用：黄钻vip等级，0表示不是黄钻。
     */
    public String yellow_vip_level;
    /**
     * 作用：黄钻等级。
     */
    public String level;
    /**
     * 作用：用户是否是年黄钻（0：不是；1：是）。
     */
    public String is_yellow_year_vip;

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public String getFigureurl_1() {
        return figureurl_1;
    }

    public String getFigureurl_2() {
        return figureurl_2;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }

    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public String getFigureurl_type() {
        return figureurl_type;
    }

    public String getGender() {
        return gender;
    }

    public int getGender_type() {
        return gender_type;
    }

    public int getIs_lost() {
        return is_lost;
    }

    /**
     * The VIP and level fields are Strings even where they hold 0 or 1, so a check must compare
     * text such as "1", not an int; null means the field was never set.
     */
    public String getIs_yellow_vip() {
        return is_yellow_vip;
    }

    public String getIs_yellow_year_vip() {
        return is_yellow_year_vip;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returns the stored String, which is null if the reply carried no message or the field was
     * never set.
     */
    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns 0 both when the reply said 0 and when ret was never set, because int fields default
     * to 0; is_lost and gender_type behave the same way.
     */
    public int getRet() {
        return ret;
    }

    public String getVip() {
        return vip;
    }

    public String getYear() {
        return year;
    }

    public String getYellow_vip_level() {
        return yellow_vip_level;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setFigureurl_1(String figureurl_1) {
        this.figureurl_1 = figureurl_1;
    }

    public void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public void setFigureurl_qq(String figureurl_qq) {
        this.figureurl_qq = figureurl_qq;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public void setFigureurl_type(String figureurl_type) {
        this.figureurl_type = figureurl_type;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGender_type(int gender_type) {
        this.gender_type = gender_type;
    }

    public void setIs_lost(int is_lost) {
        this.is_lost = is_lost;
    }

    public void setIs_yellow_vip(String is_yellow_vip) {
        this.is_yellow_vip = is_yellow_vip;
    }

    public void setIs_yellow_year_vip(String is_yellow_year_vip) {
        this.is_yellow_year_vip = is_yellow_year_vip;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYellow_vip_level(String yellow_vip_level) {
        this.yellow_vip_level = yellow_vip_level;
    }


    @Override
    public String toString() {
        // Prints every field, wrapping the String fields in single quotes, so an unset nickname
        // appears as nickname='null', which looks like a real value.
        return "ApiTencentUserInfoResponse{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                ", is_lost=" + is_lost +
                ", nickname='" + nickname + '\'' +
                ", gender='" + gender + '\'' +
                ", gender_type=" + gender_type +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", year='" + year + '\'' +
                ", constellation='" + constellation + '\'' +
                ", figureurl='" + figureurl + '\'' +
                ", figureurl_1='" + figureurl_1 + '\'' +
                ", figureurl_2='" + figureurl_2 + '\'' +
                ", figureurl_qq_1='" + figureurl_qq_1 + '\'' +
                ", figureurl_qq_2='" + figureurl_qq_2 + '\'' +
                ", figureurl_qq='" + figureurl_qq + '\'' +
                ", figureurl_type='" + figureurl_type + '\'' +
                ", is_yellow_vip='" + is_yellow_vip + '\'' +
                ", vip='" + vip + '\'' +
                ", yellow_vip_level='" + yellow_vip_level + '\'' +
                ", level='" + level + '\'' +
                ", is_yellow_year_vip='" + is_yellow_year_vip + '\'' +
                '}';
    }
}
