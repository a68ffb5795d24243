/*
 * Public fields: agentId, a long processTime and an int number.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ContactsListParam extends BaseParam {
    public String agentId;
    public long processTime;
    public int number;
}
