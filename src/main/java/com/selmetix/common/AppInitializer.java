/*
 * Starts the app's shared libraries from the Application, in a fixed order: key-value storage,
 * logging, the IM client's context, the OkGo HTTP helper, then the router. init ends with
 * registerRoutes and then ARouter.init, so the groups from the generated tables are added before
 * the router starts. OkGo gets its OkHttpClient later, when WindClient.getConnection first builds
 * an HTTP connection. One instance is handed out through getInstance.
 */
package com.selmetix.common;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.selmetix.imlib.WindClient;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 应用初始化：MMKV、日志、IM 客户端的 Context、OkGo、路由
 */
public class AppInitializer {
    /**
     * 路由表（arouter-compiler 生成）：路由库自己的和本应用的（AROUTER_MODULE_NAME）
     */
    public static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$";
    /**
     * Each entry is appended to ROUTE_ROOT to make a class name, so "wind" loads
     * ARouter$$Root$$wind from the generated package.
     */
    public static final String[] ROUTE_MODULES = {"arouterapi", "wind"};

    private static volatile AppInitializer instance;

    public static AppInitializer getInstance() {
        if (instance == null) {
            synchronized (AppInitializer.class) {
                if (instance == null) {
                    instance = new AppInitializer();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        MMKV.initialize(application);
        // The count check keeps a second init from planting another DebugTree, which would log
        // every line twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        WindClient.getInstance().init(application);
        OkGo.getInstance().init(application);
        registerRoutes();
        ARouter.init(application);
    }

    /**
     * 登记生成的路由表：ARouter.init 只在 apk 的 dex 里扫描路由表，这里按类名直接加载
     */
    public void registerRoutes() {
        for (String module : ROUTE_MODULES) {
            try {
                // The root class is built through its no-argument constructor and must implement
                // IRouteRoot, or the cast fails.
                IRouteRoot root = (IRouteRoot) Class.forName(ROUTE_ROOT + module).getConstructor().newInstance();
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                root.loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            } catch (ClassNotFoundException e) {
                // A missing table is only logged, and the loop goes on to the next module.
                Timber.w("route table %s not found", module);
            } catch (Exception e) {
                // Any other failure, such as a constructor that throws, stops startup with the
                // module's name in the message.
                throw new IllegalStateException("route table " + module, e);
            }
        }
    }
}
