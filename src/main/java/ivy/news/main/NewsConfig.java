/*
 * Holds the settings NewsBuilder reads: header icon and title resource ids, whether pages open in
 * an activity, cache and ad intervals, the header color list, and event listeners keyed by
 * IEvent.EventType. Setters return this so calls can be chained.
 */
package ivy.news.main;

import java.util.HashMap;

public class NewsConfig {
  private final HashMap listeners = new HashMap();
  /**
   * -1 means unset; NewsBuilder applies only ids above zero.
   */
  private int iconRes = -1,titleRes = -1;
  private boolean useActivity=false;
  private int cacheHours=6, adInterval=6;
  private String[] colors = new String[] {"#FF5161BC", "#FF3F9FE0", "#FFF4842D", "#FFC74B46", "#FF96AA39", "#FF666666"};

  public NewsConfig(int icon,int title,String[] colors){
    this.setIconRes(icon)
            .setTitleRes(title)
            .setColors(colors);
  }

  public int getIconRes() {
    return iconRes;
  }

  public NewsConfig setIconRes(int iconRes) {
    this.iconRes = iconRes;
    return this;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public NewsConfig setTitleRes(int titleRes) {
    this.titleRes = titleRes;
    return this;
  }

  public NewsConfig setColors(String[] colors){
    // A null array keeps the current colors, initially the six defaults.
    this.colors=(colors==null?this.colors:colors);
    return this;
  }

  public String getColor(int position){
    // Out-of-range positions map to 0, e.g. getColor(9) with six colors returns "#FF5161BC".
    position=position < 0?0 : (position>=this.colors.length?0:position);
    return this.colors[position];
  }

  public NewsConfig setEventListener(IEvent.EventType type, Object listener){
    // Null listeners and ones not implementing the type's listener class are dropped without
    // notice, and a later listener for the same type replaces the earlier one.
    if(listener!=null && type.getListenerClass().isInstance(listener)){
      listeners.put(type,listener);
    }
    return this;
  }

  public NewsConfig setCacheHours(int hours){
    this.cacheHours=hours;
    return this;
  }
  public int getAdInterval(){
    return adInterval;
  }
  public NewsConfig setAdInterval(int interval){
    this.adInterval=interval;
    return this;
  }
  public long getCacheMillis(){
    // The default 6 hours gives 6 × 3600 × 1000 = 21,600,000 ms.
    return cacheHours * 3600 * 1000L;
  }
  public Object getEventListener(IEvent.EventType type){
    return listeners.get(type);
  }

  public boolean isUseActivity() {
    return useActivity;
  }
  public int getColorCount(){
    return this.colors.length;
  }
}
