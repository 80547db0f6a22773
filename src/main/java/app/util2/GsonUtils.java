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
	public static <T> T fromJson2(String json,Class<T> cls){
		// Returns null when the JSON does not parse or does not fit cls; the stack trace is
		// printed.
		Gson gson = new Gson();
		T obj = null;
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
	public static <T> ArrayList<T> fromJsonToList(String jsonArray,Class<T[]> cls){
		// cls must be an array class such as Foo[].class, whose items become the list.
		// Any failure returns an empty list.
		Gson gson = new Gson();
		ArrayList<T> list = new ArrayList<>();
		T[] arr = null;
		try {
			arr = gson.fromJson(jsonArray, cls);
			list.addAll(Arrays.asList(arr));
		} catch (Exception e) {
		}
		return list;
	}

}
