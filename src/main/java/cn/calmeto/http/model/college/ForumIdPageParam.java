/*
 * Query for one page of courses in a forum. The forum is fixed at construction and the page number
 * is set afterwards.
 */
package cn.calmeto.http.model.college;

/**
 * 按栏目分页查课程的参数
 */
public class ForumIdPageParam {
    private final int forumId;
    /**
     * pageNumber stays 0 until setPageNumber is called. SpecialPageParam, by contrast, defaults to
     * 1.
     */
    private int pageNumber;

    public ForumIdPageParam(int forumId) {
        this.forumId = forumId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
