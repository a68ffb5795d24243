/*
 * Public fields: an int id and a code string.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetAgentProjectPostParam extends BaseParam {
    public int id;
    public String code;
}
