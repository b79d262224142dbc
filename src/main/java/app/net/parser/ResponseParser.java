/*
 * Generic contract that turns a JSON string into a typed result, or fails with ServiceError.
 */
package app.net.parser;

import com.app.identify.error.ServiceError;

public interface ResponseParser<T> {
    
    /**
     * 解析Json数据
     */
    T parse(String json) throws ServiceError;
    
    
}
