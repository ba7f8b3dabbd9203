package br.com.quatano.h4a.orm.util.content.get.i;

import java.lang.reflect.Method;

/**
 * @说明：get數據的接口<br>
 **/
public interface GetI {
	/**
	 * @说明：獲得get方法类<br>
	 * @param type 類型
	 * @return 返回的方法
	 **/
	public Method getMethod(Class<?> type);
}
