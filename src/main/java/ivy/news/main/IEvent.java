/*
 * Declares the callback interfaces a host can implement to hear about news actions, native ad
 * clicks and recommendations, plus an enum tying each event kind to a label, a numeric code and
 * its listener interface.
 */
package ivy.news.main;

import java.util.ArrayList;

public final class IEvent {
  public static interface ActionEvent{
    public void onActionStart(String url);
    public void onActionClick(String url);
  }
  public static interface RecommendEvent{
    public void onRecommend(ArrayList recommends);
  }
  public static interface NativeAdEvent{
    public void onClick();
  }
  public static enum EventType{
    ACTION_EVENT("action_event",1,ActionEvent.class),
    NATIVE_AD_EVENT("native_ad_event",2,NativeAdEvent.class),
    RECOMMEND_EVENT("recommend_event",3,RecommendEvent.class);
    private final String label;
    private final int code;
    /**
     * NewsConfig.setEventListener accepts a listener for a constant only when it is an instance of
     * this class, which is what makes the casts in NewsBuilder hold.
     */
    private final Class listenerClass;
    EventType(String label,int code,Class listenerClass){
    this.label=label;
    this.code=code;
    this.listenerClass=listenerClass;
    }
   public Class getListenerClass(){
     return this.listenerClass;
   }
  }
}
