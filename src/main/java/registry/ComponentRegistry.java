package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Where the startup initializers register the tab modules that their library brings, by module
 * name; ModuleManager creates a tab's module from this registry.
 */
public final class ComponentRegistry {

    private ComponentRegistry() {
    }

    /**
     * Registers the module class under the module name, replacing an earlier class of that name.
     */
    public static void register(String name, Class moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
