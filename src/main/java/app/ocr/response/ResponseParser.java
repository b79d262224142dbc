package app.ocr.response;

import com.app.identify.error.IdentifyError;

/**
 * 数据解析器
 *
 */

public interface ResponseParser<T> {

    /**
     * @param response 返回的一级结果集
     * @return 抽象类型
     * @throws IdentifyError 自定义异常
     */
    T parse(String response) throws IdentifyError;

}
