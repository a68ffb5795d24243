/*
 * Works out item view types for node rows. addItemProvider records each provider's class with its
 * type before handing it to the library. getItemType uses a row's own type when it has one;
 * otherwise it reads the provider class from the row's generic superclass, looks up the recorded
 * type and caches it per row class. A provider must be added before rows of its type are shown, or
 * getItemType throws.
 */
package com.example.yunjj.business.extend.adapter.enode;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Node adapter for ENodeBase rows. A row that names no item type of its own gets the type of the
 * provider class it is declared with (ENodeBase&lt;Provider&gt;).
 */
public abstract class ENodeBaseAdapter extends BaseNodeAdapter {

    /**
     * Provider class mapped to the type that provider reported when it was added; a second
     * provider of the same class overwrites the entry.
     */
    private final Map<Class<?>, Integer> providerTypes = new HashMap<>();
    /**
     * Row class mapped to its resolved type, filled on first lookup so the reflection runs once
     * per row class.
     */
    private final Map<Class<?>, Integer> nodeTypes = new HashMap<>();

    public ENodeBaseAdapter() {
        super(null);
        // the blank divider rows that every node list may hold
        addFullSpanNodeProvider(new ENodeDividerHorizontal.Provider());
    }

    @Override
    public void addItemProvider(BaseItemProvider<BaseNode> provider) {
        providerTypes.put(provider.getClass(), provider.getItemViewType());
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (!(node instanceof ENodeBase)) {
            // Rows that are not ENodeBase all share type 0.
            return 0;
        }
        int type = ((ENodeBase<?>) node).getItemViewType();
        if (type != ENodeBase.TYPE_OF_PROVIDER) {
            return type;
        }
        Integer providerType = nodeTypes.get(node.getClass());
        if (providerType == null) {
            Class<?> providerClass = providerClassOf(node.getClass());
            providerType = providerTypes.get(providerClass);
            if (providerType == null) {
                // Reached when no provider of that class was added, or when providerClassOf found
                // none and returned null.
                throw new IllegalStateException("no provider added for " + node.getClass().getName());
            }
            nodeTypes.put(node.getClass(), providerType);
        }
        return providerType;
    }

    /**
     * Walks up from the row class and checks each class's direct generic superclass for ENodeBase
     * or ENodeItemViewBase, taking its first type argument. For example, ENodeDividerHorizontal
     * extends ENodeBase<ENodeDividerHorizontal.Provider> and so yields Provider; a subclass of it
     * names no argument itself, so the loop climbs one level and finds the same class.
     */
    private static Class<?> providerClassOf(Class<?> nodeClass) {
        for (Class<?> c = nodeClass; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) type;
                if (p.getRawType() == ENodeBase.class || p.getRawType() == ENodeItemViewBase.class) {
                    Type provider = p.getActualTypeArguments()[0];
                    if (provider instanceof Class) {
                        return (Class<?>) provider;
                    }
                    if (provider instanceof ParameterizedType) {
                        // A generic provider argument such as Foo<Bar> yields its raw class Foo,
                        // which is the key addItemProvider stored from getClass.
                        return (Class<?>) ((ParameterizedType) provider).getRawType();
                    }
                }
            }
        }
        // Also reached when the argument found is still a type variable, for example a class
        // declared as extending ENodeBase<P> whose P is left open.
        return null;
    }
}
