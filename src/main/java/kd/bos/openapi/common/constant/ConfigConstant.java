/*
 * Declares, as string constants, the keys under which configuration entries are looked up, plus a
 * few plain values such as log-level names and fixed system-parameter identifiers. It holds no
 * state and runs no logic, so code that reads settings shares one spelling of each key.
 */
package kd.bos.openapi.common.constant;

/**
 * Fields of an interface are implicitly public, static and final, so every member here is a
 * constant, including the one declared without the final modifier.
 */
public interface ConfigConstant {
    /**
     * 强制输出异常堆栈的配置项
     */
    public static final String EXCEPTION_SHOWSTACK = "api_openlog_showstack";

    public static final String API_STAT = "api_stat";

    /**
     * API返回的分页的最大值
     */
    public static final String MAX_PAGE_SIZE = "api_query_maxpagesize";

    /**
     * API调用时，参数过大拦截
     */
    public static String MAX_PARA_SIZE = "openapi_para_maxsize";

    /**
     * 是否显示系统分类的API
     */
    public static final String IS_VISIBLE_SYSAPI = "is_view_sysapi";

    public static final String LOG_LEVEL = "api_log_level";

    /**
     * 指定不同的api日志记录级别
     */
    public static final String NONE = "none";
    public static final String SUMMARY = "summary";
    public static final String DETAIL = "detail";
    public static final String FULL = "full";
    public static final String KAPI_LOG_LEVEL = "kapiloglevel";

    /**
     * 限流配置
     */
    @Deprecated
    public static final String LIMIT_FLOW_CONTROL = "api_limit_flowcontrol";

    /**
     * 是否开发者配置模式
     */
    public static final String SYS_CONFIG_DEV = "api_sysconfig_dev";

    /**
     * 开放性平台系统参数的appid
     */
    public static final String OPEN_SYS_PARAMS_APPID = "W3NF+MX967M";

    /**
     * 开放性平台系统参数的视图类型
     */
    public static final String OPEN_SYS_PARAMS_VIEW_TYPE = "15";

    /**
     * Declared as a boxed Long rather than a primitive, so the literal 0L is autoboxed once when
     * the interface is initialized and readers get an object reference.
     */
    public static final Long OPEN_SYS_PARAMS_ACT_BOOK_ID = 0L;

    public static final String LOGIN_API_SUPPORT_ANONYMOUS = "login_api_support_anonymous";

    /**
     * Unlike most keys here this one is dotted rather than underscored, as is the limiter key
     * further down, so lookups must use this exact spelling.
     */
    public static final String API_WRITELOG_LEVEL = "api.writelog.level";

    public static final String DETAIL2 = "detail2";
    public static final String DETAIL1 = "detail1";
    public static final String FULLLOG_DAYS = "fulllog_days";
    public static final String API1_NEWCONTROL = "api1_newcontrol";

    public static final String API_UPLOAD_CRT = "openapi_uploadstat_crt";

    public static final String IS_ALLOW_SERVLET_API = "isallowservletapi";

    public static final String EXTPARA = "extpara";

    public static final String API_LOG_DAYS = "api_log_days";

    public static final String API_AUTH_PLUGIN = "authplugin";

    public static final String MC_LIMIT_KEY = "limiter.apiGateway.maxCount";

    public static final String COSTDATA_THRESHOLD = "costdata_threshold";

    /**
     * 自定义导出配置
     */
    public static final String CUSTOM_EXPORT_APIDTS = "custom_export_apidts";

    /**
     * 快速查询配置
     */
    public static final String QUICK_QUERY = "quick_query";

}
