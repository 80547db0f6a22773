package app.util2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Gson工具类
 */
public abstract class GsonUtils {

	/**
	 * 通过Gson将json字符串转换成相应的实例对象
	 * @param json json
	 * @param cls cls
	 */
	public static Object fromJson2(String json,Class cls){
		// Returns null when the JSON does not parse or does not fit cls; the stack trace is
		// printed.
		Gson gson = new Gson();
		Object obj = null;
		try {
			obj = gson.fromJson(json, cls);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * 通过Gson将json数组串转换成对应的ArrayList
	 * @param jsonArray jsonArray
	 * @param cls cls
	 */
	public static ArrayList fromJsonToList(String jsonArray,Class cls){
		// cls must be an array class such as Foo[].class, because the result is cast to Object[].
		// Any failure returns an empty list.
		Gson gson = new Gson();
		ArrayList<Object> list = new ArrayList();
		Object[] arr = null;
		try {
			arr = (Object[]) gson.fromJson(jsonArray, cls);
			list.addAll(Arrays.asList(arr));
		} catch (Exception e) {
		}
		return list;
	}

}
