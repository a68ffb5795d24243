/*
 * Wraps one course file DTO as a list item of type TYPE_COURSE_FILE. The course adapter renders it
 * as a row showing the file name and size.
 */
package com.example.yunjj.app_business.adapter.college;

import cn.calmeto.http.model.college.CollegeFileDTO;

/**
 * 课程文件
 */
public final class CCItemEntityFile extends CCItemEntityBase {

    private final CollegeFileDTO fileDTO;

    public CCItemEntityFile(CollegeFileDTO fileDTO) {
        this.fileDTO = fileDTO;
    }

    public CollegeFileDTO getFileDTO() {
        return fileDTO;
    }

    @Override
    public int getItemType() {
        return TYPE_COURSE_FILE;
    }
}
