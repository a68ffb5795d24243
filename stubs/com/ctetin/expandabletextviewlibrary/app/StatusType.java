// Stand-in for ExpandableTextView's StatusType (com.ctetin, not served), written from the project's
// calls: what a click on the text's link asks for.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
