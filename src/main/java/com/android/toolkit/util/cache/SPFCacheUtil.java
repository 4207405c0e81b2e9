package com.android.toolkit.util.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.android.toolkit.util.LogUtil;
import com.android.toolkit.util.exception.global.ExceptionHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Saves and restores object fields by reflection into one SharedPreferences file named after the
 * package; keys are the save name, an underscore, and the field name.
 */
public class SPFCacheUtil {
	
	private static SPFCacheUtil mInstace;
	private Context mContext;
	
	/**
	 * Lazy singleton without synchronization; the first context passed is kept for the process
	 * lifetime.
	 */
	public static final SPFCacheUtil getInstace(Context applicationContext){
		if(mInstace == null){
			mInstace = new SPFCacheUtil(applicationContext);
		}
		return mInstace;
	}
	private SPFCacheUtil(Context applicationContext){
		mContext = applicationContext;
	}
	public Context getContext(){
		return mContext;
	}
	
	public SharedPreferences getSPF(){
		String fileName = getContext().getApplicationContext().getPackageName();
		return getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}
	
	public final Object readObject(String saveName,Class<? extends Object> readClass){
		Object tempclass;
		try {
			// The target class needs an accessible no-argument constructor; otherwise the error is
			// logged and null is returned.
			tempclass = readClass.newInstance();
			SharedPreferences SPF = getSPF();
			return readObject(saveName,tempclass, SPF);
		} catch (InstantiationException e) {
			LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
		} catch (IllegalAccessException e) {
			LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
		}
		return null;
	}
	
	
	@SuppressWarnings("rawtypes")
	private final Object readObject(String saveName, Object target, SharedPreferences SPF) {
		Class c;
		try {
			c = target.getClass();
			Field[] fields = c.getDeclaredFields();
			for (Field f : fields) {
				// Static fields belong to the class, not to the saved object.
				if (Modifier.isStatic(f.getModifiers()))
					continue;
				f.setAccessible(true);
				readField(f, target, saveName, SPF);
	        }
			return target;
		} catch (Exception e) {
			LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
			target = null;
		}
		return target; 
	}
	
	private final void readField(Field f,Object target,String ReadName, SharedPreferences SPF) throws IllegalArgumentException, IllegalAccessException{
		String type = f.getType().getName();
		String saveName = ReadName+"_"+f.getName();
		LogUtil.getLogger().i("red "+f.getName()+" from "+saveName);
		if(type.equals("int")){
			f.setInt(target, SPF.getInt(saveName, 0));
        }
        else if(type.equals("boolean")){
        	f.setBoolean(target,SPF.getBoolean(saveName, false));
        }
        else if(type.equals("double")){
        	// Doubles are stored as floats, so precision beyond float is lost; going through the
        	// decimal string keeps a float like 0.1f as 0.1 rather than 0.10000000149.
        	float value = SPF.getFloat(saveName, 0);
    		BigDecimal b = new BigDecimal(String.valueOf(value));
    		double doubleValue = b.doubleValue();
    		f.setDouble(target, doubleValue);
        }
        else if(type.equals("float")){
        	f.setFloat(target, SPF.getFloat(saveName, 0));
        }
        else if(type.equals("long")){
        	f.setLong(target, SPF.getLong(saveName, 0));
        }
        else if(type.equals(String.class.getName())){
        	f.set(target, SPF.getString(saveName, null));
        }
        else{
        	// Nested objects are read under ReadName plus the declared type name, with no
        	// underscore. saveField uses the runtime class name, so a subclass value saved in the
        	// field will not be found on read. A type that is already being read further up (its
        	// name is in ReadName, which chains the type names read so far) is read only where it
        	// was saved, so a model holding its own type ends where its saved data ends.
        	String nestedName = ReadName + f.getType().getName();
        	if (!(ReadName + target.getClass().getName()).contains(f.getType().getName()) || isSaved(nestedName, SPF))
        		f.set(target, readObject(nestedName, f.getType()));
        }
	}

	private final boolean isSaved(String saveName, SharedPreferences SPF) {
		for (String key : SPF.getAll().keySet()) {
			if (key.startsWith(saveName))
				return true;
		}
		return false;
	}
	
	public final void saveObject(Object saveObject, String saveName){
		Editor ed = getSPF().edit();
		saveObject(saveObject, saveName, ed, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
		// commit writes synchronously on the calling thread.
		ed.commit();
	}
	
	@SuppressWarnings("rawtypes")
	private final void saveObject(Object saveObject, String saveName, Editor ed, Set<Object> saving){
		// saving holds the objects being saved further up, so an object that refers back to one of
		// them is not saved again.
		saving.add(saveObject);
		try {
			Class c = saveObject.getClass();
			Field[] fields = c.getDeclaredFields();
			for (Field f : fields) {
				if (Modifier.isStatic(f.getModifiers()))
					continue;
				f.setAccessible(true);
				saveField(f,saveObject,saveName,ed,saving);
	        }
		} catch (Exception e) {
			LogUtil.getLogger().e(ExceptionHandler.exception2String(e));
		}
		saving.remove(saveObject);
	}

	private final void saveField(Field f,Object instance,String saveName,Editor ed,Set<Object> saving) throws IllegalArgumentException, IllegalAccessException{
        String type = f.getType().getName();
        String path = saveName+"_"+f.getName();
        LogUtil.getLogger().e("save "+f.getName()+" To "+path);
        if(type.equals("int")){
        	ed.putInt(path, f.getInt(instance));
        }
        else if(type.equals("boolean")){
        	ed.putBoolean(path,f.getBoolean(instance));
        }
        else if(type.equals("double")){
        	ed.putFloat(path, (float) f.getDouble(instance));
        }
        else if(type.equals("float")){
        	ed.putFloat(path, f.getFloat(instance));
        }
        else if(type.equals("long")){
        	ed.putLong(path, f.getLong(instance));
        }
        else if(type.equals(String.class.getName())){
        	ed.putString(path, (String) f.get(instance));
        }
        else{
        	Object newInstance = f.get(instance);
        	// Null nested objects are skipped on save; on read their fields come back as defaults
        	// rather than null, unless their type is already being read further up.
        	if(newInstance != null && !saving.contains(newInstance))
        		saveObject(newInstance, saveName + newInstance.getClass().getName(), ed, saving);
        }
	}
	
}
