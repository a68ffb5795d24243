package com.example.yunjj.business.extend.adapter.enode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

/**
 * What the providers of ENodeBaseAdapter rows have in common: they make their row views in code,
 * so no layout id is used.
 */
public abstract class ENodeBaseProviderBase extends BaseNodeProvider {

    @Override
    public int getLayoutId() {
        return 0;
    }
}
