[
{"question":"What is the name of our galaxy?","optA":"Andromeda","optB":"Milky Way","optC":"Triangulum","answer":"B"},
{"question":"What kind of object is the Sun?","optA":"A star","optB":"A planet","answer":"A"},
{"question":"Which star system is closest to our Solar System?","optA":"Sirius","optB":"Vega","optC":"Alpha Centauri","optD":"Betelgeuse","answer":"C"}
]
