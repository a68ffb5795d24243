/*
 * A file attached to a course: name, URL and size in bytes.
 */
package cn.calmeto.http.model.college;

/**
 * 课程附带的文件
 */
public class CollegeFileDTO {
    public String fileName;
    public String fileUrl;
    /**
     * 字节
     */
    public long fileSize;
}
