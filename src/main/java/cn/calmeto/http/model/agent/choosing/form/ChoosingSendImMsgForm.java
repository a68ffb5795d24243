/*
 * Request body that sends one choosing sheet to a contact; both values are set through the
 * constructor.
 */
package cn.calmeto.http.model.agent.choosing.form;

/**
 * 把选房单发给联系人
 */
public class ChoosingSendImMsgForm {
    public String userId;
    public int selectRoomId;

    public ChoosingSendImMsgForm(String userId, int selectRoomId) {
        this.userId = userId;
        this.selectRoomId = selectRoomId;
    }
}
