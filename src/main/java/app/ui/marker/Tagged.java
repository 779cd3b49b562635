package app.ui.marker;

// 标记接口
public interface Tagged {

}
