/*
 * A content string paired with a numeric type. The constructor boxes its int argument into the
 * Integer field.
 */
package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

/**
 * 带类型的内容, 如房屋风险
 */
public class TypeContentJson {
    public String content;
    public Integer type;

    public TypeContentJson(String content, int type) {
        this.content = content;
        this.type = type;
    }
}
