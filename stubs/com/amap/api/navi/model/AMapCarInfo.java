package com.amap.api.navi.model;

/** Stand-in for AMap's navigation SDK: the car that a drive is routed for. */
public class AMapCarInfo {

    private String carType;
    private String carNumber;
    private String vehicleSize;
    private String vehicleLoad;
    private String vehicleWeight;
    private String vehicleLength;
    private String vehicleWidth;
    private String vehicleHeight;
    private String vehicleAxis;
    private boolean vehicleLoadSwitch;
    private boolean restriction;

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setVehicleSize(String vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public void setVehicleAxis(String vehicleAxis) {
        this.vehicleAxis = vehicleAxis;
    }

    public void setVehicleLoadSwitch(boolean vehicleLoadSwitch) {
        this.vehicleLoadSwitch = vehicleLoadSwitch;
    }

    public void setRestriction(boolean restriction) {
        this.restriction = restriction;
    }

    @Override
    public String toString() {
        return "carType=" + carType + " carNumber=" + carNumber + " vehicleSize=" + vehicleSize
                + " vehicleLoad=" + vehicleLoad + " vehicleWeight=" + vehicleWeight + " vehicleLength=" + vehicleLength
                + " vehicleWidth=" + vehicleWidth + " vehicleHeight=" + vehicleHeight + " vehicleAxis=" + vehicleAxis
                + " vehicleLoadSwitch=" + vehicleLoadSwitch + " restriction=" + restriction;
    }
}
