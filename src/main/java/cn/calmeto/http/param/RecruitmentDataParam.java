/*
 * Keeps each choice field as an Integer index and turns it into display text through optionText,
 * which maps any null or out-of-range index to an empty string. The three option lists are shared
 * static constants, so every instance hands out the same list objects. config copies all fifteen
 * instance fields from another post.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.Arrays;
import java.util.List;

/**
 * A job post, sent when saving and read back from the list and the detail. Age, education and work
 * years are indexes into their option lists.
 */
public class RecruitmentDataParam extends BaseParam {
    /**
     * Each list has five entries, indexes 0 to 4, and index 0 is the no-limit option, so a stored
     * 0 shows that text.
     */
    private static final List<String> AGE_LIST = Arrays.asList("不限", "18-25岁", "25-35岁", "35-45岁", "45岁以上");
    private static final List<String> EDUCATION_LIST = Arrays.asList("不限", "高中及以上", "大专及以上", "本科及以上", "硕士及以上");
    private static final List<String> WORK_YEAR_LIST = Arrays.asList("不限", "1年以内", "1-3年", "3-5年", "5年以上");

    public Integer id;
    public String positionTitle;
    public String salary;
    public Integer cityCode;
    public String cityName;
    public Integer areaCode;
    public String areaName;
    public String contactPerson;
    public String contactInfo;
    public String jobRequire;
    public String positionRequire;
    public String companyProfile;
    /**
     * Private, unlike the other fields, so their text forms are read through the getters below.
     */
    private Integer age;
    private Integer education;
    private Integer workYear;

    /** Takes over every value of the other post. */
    public void config(RecruitmentDataParam other) {
        // Reads other directly, so a null argument throws NullPointerException on this first line.
        id = other.id;
        positionTitle = other.positionTitle;
        salary = other.salary;
        cityCode = other.cityCode;
        cityName = other.cityName;
        areaCode = other.areaCode;
        areaName = other.areaName;
        contactPerson = other.contactPerson;
        contactInfo = other.contactInfo;
        jobRequire = other.jobRequire;
        positionRequire = other.positionRequire;
        companyProfile = other.companyProfile;
        age = other.age;
        education = other.education;
        workYear = other.workYear;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * Returns the shared static list itself, the same object for every instance.
     */
    public List<String> getAgeStringList() {
        return AGE_LIST;
    }

    /**
     * Example: age 2 gives the third entry of AGE_LIST; age 5, -1 or null gives an empty string.
     */
    public String getAgeString() {
        return optionText(AGE_LIST, age);
    }

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public List<String> getEducationStringList() {
        return EDUCATION_LIST;
    }

    /**
     * Same lookup as getAgeString, over EDUCATION_LIST and the education index.
     */
    public String getEducationString() {
        return optionText(EDUCATION_LIST, education);
    }

    public Integer getWorkYear() {
        return workYear;
    }

    public void setWorkYear(Integer workYear) {
        this.workYear = workYear;
    }

    public List<String> getWorkYearStringList() {
        return WORK_YEAR_LIST;
    }

    /**
     * Same lookup as getAgeString, over WORK_YEAR_LIST and the workYear index.
     */
    public String getWorkYearString() {
        return optionText(WORK_YEAR_LIST, workYear);
    }

    private static String optionText(List<String> options, Integer index) {
        // The null check comes first, so the comparisons that unbox index never see null; the
        // bounds checks keep get from throwing, e.g. index 5 on a five-entry list.
        if (index == null || index < 0 || index >= options.size()) {
            return "";
        }
        return options.get(index);
    }
}
